/*
 * Exposes the EitherT contravariant operations as top-level extension functions that take a
 * Contravariant for F as an argument, so callers need no instance in scope. Each function builds
 * an instance through EitherT.contravariant and runs the operation inside it.
 */
@file:JvmName("EitherTContravariantKt")

package arrow.data.extensions.eithert.contravariant

import arrow.Kind
import arrow.data.EitherT
import arrow.data.ForEitherT
import arrow.data.extensions.EitherTContravariant
import arrow.typeclasses.Contravariant

/**
 * Builds a new contravariant instance on every call.
 */
fun <F, L, A, B> Kind<Kind<Kind<ForEitherT, F>, L>, A>.contramap(CF: Contravariant<F>, f: (B) -> A): EitherT<F, L, B> = EitherT.contravariant<F, L>(CF).run { contramap(f) }

/**
 * Note the direction: f maps A to B, yet the returned function maps an EitherT over B to one over
 * A.
 */
@JvmName("lift1")
fun <F, L, A, B> lift(CF: Contravariant<F>, f: (A) -> B): (Kind<Kind<Kind<ForEitherT, F>, L>, B>) -> Kind<Kind<Kind<ForEitherT, F>, L>, A> =
  EitherT.contravariant<F, L>(CF).lift(f)

/**
 * The instance's result is typed as Kind, so it is cast to EitherT here.
 */
fun <F, L, A, B> Kind<Kind<Kind<ForEitherT, F>, L>, A>.imap(CF: Contravariant<F>, f: (A) -> B, g: (B) -> A): EitherT<F, L, B> =
  EitherT.contravariant<F, L>(CF).run { imap(f, g) as EitherT<F, L, B> }

fun <F, L, A, B : A> Kind<Kind<Kind<ForEitherT, F>, L>, A>.narrow(CF: Contravariant<F>): EitherT<F, L, B> =
  EitherT.contravariant<F, L>(CF).run { narrow<A, B>() as EitherT<F, L, B> }

// Builds the EitherT contravariant instance on top of the given Contravariant for F.
fun <F, L> EitherT.Companion.contravariant(CF: Contravariant<F>): EitherTContravariant<F, L> =
  object : EitherTContravariant<F, L> {
    // CF() hands the given instance to the inherited EitherTContravariant methods.
    override fun CF(): Contravariant<F> = CF
  }
