/*
 * Consumers that can be joined. The two-way divide is the only abstract method, and everything
 * else is built from it and contramap. product joins two consumers into one of pairs, and each
 * widening product grows a tuple consumer by one more value. The n-way divides chain those
 * products, then contramap a splitting function over the resulting tuple consumer.
 */
package arrow.typeclasses

import arrow.Kind
import arrow.core.Tuple10
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.core.Tuple4
import arrow.core.Tuple5
import arrow.core.Tuple6
import arrow.core.Tuple7
import arrow.core.Tuple8
import arrow.core.Tuple9

/**
 * A contravariant F whose values can be joined: [divide] splits each Z in two and hands each part
 * to its own consumer.
 */
interface Divide<F> : Contravariant<F> {
  /**
   * f decides how each Z is shared: its first part goes to fa and its second to fb. For example, f
   * = { s: String -> Tuple2(s.length, s) } feeds the length to fa and the string itself to fb.
   */
  fun <A, B, Z> divide(fa: Kind<F, A>, fb: Kind<F, B>, f: (Z) -> Tuple2<A, B>): Kind<F, Z>

  /**
   * The split is the identity, so the pair consumer gives t.a to this and t.b to fb.
   */
  fun <A, B> Kind<F, A>.product(fb: Kind<F, B>): Kind<F, Tuple2<A, B>> = divide(this, fb) { t: Tuple2<A, B> -> t }

  // The widening products below erase to the same JVM signature; the unused last parameter,
  // typed as the receiver's tuple, keeps them apart.

  fun <A, B, C> Kind<F, Tuple2<A, B>>.product(fc: Kind<F, C>, unused: Tuple2<A, B>? = null): Kind<F, Tuple3<A, B, C>> =
    divide(this, fc) { t: Tuple3<A, B, C> -> Tuple2(Tuple2(t.a, t.b), t.c) }

  /**
   * Each widening step splits the larger tuple into a smaller tuple of its first values plus its
   * last value. Tuple4(1, 2, 3, 4) goes as Tuple3(1, 2, 3) to this and 4 to fc, and the receiver
   * splits the Tuple3 further in the same way.
   */
  fun <A, B, C, D> Kind<F, Tuple3<A, B, C>>.product(fc: Kind<F, D>, unused: Tuple3<A, B, C>? = null): Kind<F, Tuple4<A, B, C, D>> =
    divide(this, fc) { t: Tuple4<A, B, C, D> -> Tuple2(Tuple3(t.a, t.b, t.c), t.d) }

  fun <A, B, C, D, E> Kind<F, Tuple4<A, B, C, D>>.product(fc: Kind<F, E>, unused: Tuple4<A, B, C, D>? = null): Kind<F, Tuple5<A, B, C, D, E>> =
    divide(this, fc) { t: Tuple5<A, B, C, D, E> -> Tuple2(Tuple4(t.a, t.b, t.c, t.d), t.e) }

  fun <A, B, C, D, E, FF> Kind<F, Tuple5<A, B, C, D, E>>.product(fc: Kind<F, FF>, unused: Tuple5<A, B, C, D, E>? = null): Kind<F, Tuple6<A, B, C, D, E, FF>> =
    divide(this, fc) { t: Tuple6<A, B, C, D, E, FF> -> Tuple2(Tuple5(t.a, t.b, t.c, t.d, t.e), t.f) }

  fun <A, B, C, D, E, FF, G> Kind<F, Tuple6<A, B, C, D, E, FF>>.product(fc: Kind<F, G>, unused: Tuple6<A, B, C, D, E, FF>? = null): Kind<F, Tuple7<A, B, C, D, E, FF, G>> =
    divide(this, fc) { t: Tuple7<A, B, C, D, E, FF, G> -> Tuple2(Tuple6(t.a, t.b, t.c, t.d, t.e, t.f), t.g) }

  fun <A, B, C, D, E, FF, G, H> Kind<F, Tuple7<A, B, C, D, E, FF, G>>.product(fc: Kind<F, H>, unused: Tuple7<A, B, C, D, E, FF, G>? = null): Kind<F, Tuple8<A, B, C, D, E, FF, G, H>> =
    divide(this, fc) { t: Tuple8<A, B, C, D, E, FF, G, H> -> Tuple2(Tuple7(t.a, t.b, t.c, t.d, t.e, t.f, t.g), t.h) }

  fun <A, B, C, D, E, FF, G, H, I> Kind<F, Tuple8<A, B, C, D, E, FF, G, H>>.product(fc: Kind<F, I>, unused: Tuple8<A, B, C, D, E, FF, G, H>? = null): Kind<F, Tuple9<A, B, C, D, E, FF, G, H, I>> =
    divide(this, fc) { t: Tuple9<A, B, C, D, E, FF, G, H, I> -> Tuple2(Tuple8(t.a, t.b, t.c, t.d, t.e, t.f, t.g, t.h), t.i) }

  fun <A, B, C, D, E, FF, G, H, I, J> Kind<F, Tuple9<A, B, C, D, E, FF, G, H, I>>.product(fc: Kind<F, J>, unused: Tuple9<A, B, C, D, E, FF, G, H, I>? = null): Kind<F, Tuple10<A, B, C, D, E, FF, G, H, I, J>> =
    divide(this, fc) { t: Tuple10<A, B, C, D, E, FF, G, H, I, J> -> Tuple2(Tuple9(t.a, t.b, t.c, t.d, t.e, t.f, t.g, t.h, t.i), t.j) }

  /**
   * fa.product(fb) consumes Tuple2<A, B>, and the next product must be the Tuple2-receiver
   * overload so that it consumes Tuple3<A, B, C>; the plain product would give nested pairs that
   * f's Tuple3 cannot feed. contramap(f) then turns each Z into that Tuple3: Tuple2(a, b) goes
   * toward the first pair and c goes to fc.
   */
  fun <A, B, C, Z> divide(fa: Kind<F, A>, fb: Kind<F, B>, fc: Kind<F, C>, f: (Z) -> Tuple3<A, B, C>): Kind<F, Z> =
    fa.product(fb).product(fc).contramap(f)

  fun <A, B, C, D, Z> divide(fa: Kind<F, A>, fb: Kind<F, B>, fc: Kind<F, C>, fd: Kind<F, D>, f: (Z) -> Tuple4<A, B, C, D>): Kind<F, Z> =
    fa.product(fb).product(fc).product(fd).contramap(f)

  fun <A, B, C, D, E, Z> divide(fa: Kind<F, A>, fb: Kind<F, B>, fc: Kind<F, C>, fd: Kind<F, D>, fe: Kind<F, E>, f: (Z) -> Tuple5<A, B, C, D, E>): Kind<F, Z> =
    fa.product(fb).product(fc).product(fd).product(fe).contramap(f)

  fun <A, B, C, D, E, FF, Z> divide(fa: Kind<F, A>, fb: Kind<F, B>, fc: Kind<F, C>, fd: Kind<F, D>, fe: Kind<F, E>, ff: Kind<F, FF>, f: (Z) -> Tuple6<A, B, C, D, E, FF>): Kind<F, Z> =
    fa.product(fb).product(fc).product(fd).product(fe).product(ff).contramap(f)

  fun <A, B, C, D, E, FF, G, Z> divide(fa: Kind<F, A>, fb: Kind<F, B>, fc: Kind<F, C>, fd: Kind<F, D>, fe: Kind<F, E>, ff: Kind<F, FF>, fg: Kind<F, G>, f: (Z) -> Tuple7<A, B, C, D, E, FF, G>): Kind<F, Z> =
    fa.product(fb).product(fc).product(fd).product(fe).product(ff).product(fg).contramap(f)

  fun <A, B, C, D, E, FF, G, H, Z> divide(fa: Kind<F, A>, fb: Kind<F, B>, fc: Kind<F, C>, fd: Kind<F, D>, fe: Kind<F, E>, ff: Kind<F, FF>, fg: Kind<F, G>, fh: Kind<F, H>, f: (Z) -> Tuple8<A, B, C, D, E, FF, G, H>): Kind<F, Z> =
    fa.product(fb).product(fc).product(fd).product(fe).product(ff).product(fg).product(fh).contramap(f)

  fun <A, B, C, D, E, FF, G, H, I, Z> divide(fa: Kind<F, A>, fb: Kind<F, B>, fc: Kind<F, C>, fd: Kind<F, D>, fe: Kind<F, E>, ff: Kind<F, FF>, fg: Kind<F, G>, fh: Kind<F, H>, fi: Kind<F, I>, f: (Z) -> Tuple9<A, B, C, D, E, FF, G, H, I>): Kind<F, Z> =
    fa.product(fb).product(fc).product(fd).product(fe).product(ff).product(fg).product(fh).product(fi).contramap(f)

  /**
   * Ten consumers chain nine products, so each Z is split once by f and then nine more times by
   * the nested Tuple2 splits.
   */
  fun <A, B, C, D, E, FF, G, H, I, J, Z> divide(fa: Kind<F, A>, fb: Kind<F, B>, fc: Kind<F, C>, fd: Kind<F, D>, fe: Kind<F, E>, ff: Kind<F, FF>, fg: Kind<F, G>, fh: Kind<F, H>, fi: Kind<F, I>, fj: Kind<F, J>, f: (Z) -> Tuple10<A, B, C, D, E, FF, G, H, I, J>): Kind<F, Z> =
    fa.product(fb).product(fc).product(fd).product(fe).product(ff).product(fg).product(fh).product(fi).product(fj).contramap(f)
}
