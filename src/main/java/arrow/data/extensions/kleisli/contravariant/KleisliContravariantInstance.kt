package arrow.data.extensions.kleisli.contravariant

import arrow.Kind
import arrow.data.ForKleisli
import arrow.data.Kleisli
import arrow.data.extensions.KleisliContravariantInstance
import arrow.typeclasses.Contravariant

/**
 * A fresh instance wrapping CF is built on every call.
 */
@JvmName("contramap")
fun <F, D, A, B> Kind<Kind<Kind<ForKleisli, F>, D>, A>.contramap(CF: Contravariant<F>, arg1: (B) -> A): Kleisli<F, D, B> =
    Kleisli.contravariant<F, D>(CF).run { this@contramap.contramap<A, B>(arg1) }

/**
 * Lift a function from (A) -> B to the [Contravariant]'s type constructor.
 */
@JvmName("lift1")
fun <F, D, A, B> lift(CF: Contravariant<F>, arg0: (A) -> B): (Kind<Kind<Kind<ForKleisli, F>, D>, B>) -> Kind<Kind<Kind<ForKleisli, F>, D>, A> =
    Kleisli.contravariant<F, D>(CF).lift<A, B>(arg0)

/**
 * A contravariant F can only use arg2, (B) -> A, to turn F<A> into F<B>.
 */
@JvmName("imap")
fun <F, D, A, B> Kind<Kind<Kind<ForKleisli, F>, D>, A>.imap(CF: Contravariant<F>, arg1: (A) -> B, arg2: (B) -> A): Kleisli<F, D, B> =
    Kleisli.contravariant<F, D>(CF).run { this@imap.imap<A, B>(arg1, arg2) as Kleisli<F, D, B> }

/**
 * No function is needed: B is a subtype of A, so F<A> can serve as F<B>.
 */
@JvmName("narrow")
fun <F, D, A, B : A> Kind<Kind<Kind<ForKleisli, F>, D>, A>.narrow(CF: Contravariant<F>): Kleisli<F, D, B> =
    Kleisli.contravariant<F, D>(CF).run { this@narrow.narrow<A, B>() as Kleisli<F, D, B> }

/**
 * Summon the contravariant instance for [Kleisli] backed by [CF].
 */
fun <F, D> Kleisli.Companion.contravariant(CF: Contravariant<F>): KleisliContravariantInstance<F, D> =
    object : KleisliContravariantInstance<F, D> {
      override fun CF(): Contravariant<F> = CF
    }
