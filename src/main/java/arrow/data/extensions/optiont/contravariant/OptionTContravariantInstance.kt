package arrow.data.extensions.optiont.contravariant

import arrow.Kind
import arrow.data.ForOptionT
import arrow.data.OptionT
import arrow.data.extensions.OptionTContravariantInstance
import arrow.typeclasses.Contravariant

/**
 * Builds a fresh instance around CF on each call.
 */
@JvmName("contramap")
fun <F, A, B> Kind<Kind<ForOptionT, F>, A>.contramap(CF: Contravariant<F>, arg1: (B) -> A): OptionT<F, B> =
        OptionT.contravariant(CF).run { this@contramap.contramap<A, B>(arg1) }

/**
 * Reversed direction: (A) -> B yields a function from OptionT of B to OptionT of A.
 */
@JvmName("lift1")
fun <F, A, B> lift(CF: Contravariant<F>, arg0: (A) -> B): (Kind<Kind<ForOptionT, F>, B>) -> Kind<Kind<ForOptionT, F>, A> =
        OptionT.contravariant(CF).lift<A, B>(arg0)

@JvmName("imap")
fun <F, A, B> Kind<Kind<ForOptionT, F>, A>.imap(CF: Contravariant<F>, arg1: (A) -> B, arg2: (B) -> A): OptionT<F, B> =
        OptionT.contravariant(CF).run { this@imap.imap<A, B>(arg1, arg2) as OptionT<F, B> }

@JvmName("narrow")
fun <F, A, B : A> Kind<Kind<ForOptionT, F>, A>.narrow(CF: Contravariant<F>): OptionT<F, B> =
        OptionT.contravariant(CF).run { this@narrow.narrow<A, B>() as OptionT<F, B> }

// Instance that delegates to the given Contravariant of F.
fun <F> OptionT.Companion.contravariant(CF: Contravariant<F>): OptionTContravariantInstance<F> =
        object : OptionTContravariantInstance<F> {
            override fun CF(): Contravariant<F> = CF
        }
