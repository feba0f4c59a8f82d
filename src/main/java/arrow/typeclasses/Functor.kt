package arrow.typeclasses

import arrow.Kind
import arrow.core.Tuple2

/**
 * A type constructor whose values can be mapped; every operation but [map] is built on it.
 */
interface Functor<F> {
  fun <A, B> Kind<F, A>.map(f: (A) -> B): Kind<F, B>

  /**
   * g is not used; imap here is map by f.
   */
  fun <A, B> Kind<F, A>.imap(f: (A) -> B, g: (B) -> A): Kind<F, B> = map(f)

  fun <A, B> lift(f: (A) -> B): (Kind<F, A>) -> Kind<F, B> = { fa -> fa.map(f) }

  /**
   * F's shape is kept and every value becomes Unit.
   */
  fun <A> Kind<F, A>.unit(): Kind<F, Unit> = map { }

  fun <A, B> Kind<F, A>.fproduct(f: (A) -> B): Kind<F, Tuple2<A, B>> = map { Tuple2(it, f(it)) }

  fun <A, B> Kind<F, A>.`as`(b: B): Kind<F, B> = map { b }

  fun <A, B> Kind<F, A>.tupleLeft(b: B): Kind<F, Tuple2<B, A>> = map { Tuple2(b, it) }

  fun <A, B> Kind<F, A>.tupleRight(b: B): Kind<F, Tuple2<A, B>> = map { Tuple2(it, b) }

  /**
   * map is not called: Kind's out variance lets the receiver be returned as it is.
   */
  fun <B, A : B> Kind<F, A>.widen(): Kind<F, B> = this
}
