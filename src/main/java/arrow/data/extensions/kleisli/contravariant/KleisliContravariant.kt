/*
 * Extension functions that let a Kleisli viewed as Conested, with F and D fixed and only the last
 * type parameter varying, use contravariant operations directly. Each function builds a fresh
 * instance from Kleisli.contravariant and calls the matching member inside run, where the
 * qualified this selects the receiver.
 */
package arrow.data.extensions.kleisli.contravariant

import arrow.Kind
import arrow.data.ForKleisli
import arrow.data.Kleisli
import arrow.data.extensions.KleisliContravariant
import arrow.typeclasses.Conested

/**
 * The explicit type arguments fix A as the receiver's parameter and B as the new one.
 */
@JvmName("contramap")
fun <F, D, A, B> Kind<Conested<Kind<ForKleisli, F>, D>, A>.contramap(arg1: (B) -> A): Kind<Conested<Kind<ForKleisli, F>, D>, B> =
    Kleisli.contravariant<F, D>().run { this@contramap.contramap<A, B>(arg1) }

/**
 * Lift a function from (A) -> B to the [Contravariant]'s type constructor.
 */
@JvmName("lift1")
fun <F, D, A, B> lift(arg0: (A) -> B): (Kind<Conested<Kind<ForKleisli, F>, D>, B>) -> Kind<Conested<Kind<ForKleisli, F>, D>, A> =
    Kleisli.contravariant<F, D>().lift<A, B>(arg0)

@JvmName("imap")
fun <F, D, A, B> Kind<Conested<Kind<ForKleisli, F>, D>, A>.imap(arg1: (A) -> B, arg2: (B) -> A): Kind<Conested<Kind<ForKleisli, F>, D>, B> =
    Kleisli.contravariant<F, D>().run { this@imap.imap<A, B>(arg1, arg2) }

/**
 * The bound B : A means anything accepting A also accepts B, so only the type changes.
 */
@JvmName("narrow")
fun <F, D, A, B : A> Kind<Conested<Kind<ForKleisli, F>, D>, A>.narrow(): Kind<Conested<Kind<ForKleisli, F>, D>, B> =
    Kleisli.contravariant<F, D>().run { this@narrow.narrow<A, B>() }

/**
 * Summon the contravariant instance for [Kleisli] over its input type.
 */
fun <F, D> Kleisli.Companion.contravariant(): KleisliContravariant<F, D> =
    object : KleisliContravariant<F, D> {}
