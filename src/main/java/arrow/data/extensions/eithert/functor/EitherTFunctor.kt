/*
 * Exposes the EitherT functor operations as top-level extension functions that take a Functor for
 * F as an argument. Each one builds an instance via EitherT.functor, then calls the same-named
 * operation inside run, where the receiver is the EitherT value. Results typed as Kind are cast
 * back to EitherT.
 */
@file:JvmName("EitherTFunctorKt")

package arrow.data.extensions.eithert.functor

import arrow.Kind
import arrow.core.Tuple2
import arrow.data.EitherT
import arrow.data.ForEitherT
import arrow.data.extensions.EitherTFunctor
import arrow.typeclasses.Functor

/**
 * No cast is needed here because the instance's map already yields an EitherT.
 */
fun <F, L, A, B> Kind<Kind<Kind<ForEitherT, F>, L>, A>.map(FF: Functor<F>, f: (A) -> B): EitherT<F, L, B> =
  EitherT.functor<F, L>(FF).run { map(f) }

fun <F, L, A, B> Kind<Kind<Kind<ForEitherT, F>, L>, A>.imap(FF: Functor<F>, f: (A) -> B, g: (B) -> A): EitherT<F, L, B> =
  EitherT.functor<F, L>(FF).run { imap(f, g) as EitherT<F, L, B> }

fun <F, L, A, B> lift(FF: Functor<F>, f: (A) -> B):
  (Kind<Kind<Kind<ForEitherT, F>, L>, A>) -> Kind<Kind<Kind<ForEitherT, F>, L>, B> =
  EitherT.functor<F, L>(FF).lift(f)

fun <F, L, A> Kind<Kind<Kind<ForEitherT, F>, L>, A>.unit(FF: Functor<F>): EitherT<F, L, Unit> =
  EitherT.functor<F, L>(FF).run { unit() as EitherT<F, L, Unit> }

fun <F, L, A, B> Kind<Kind<Kind<ForEitherT, F>, L>, A>.fproduct(FF: Functor<F>, f: (A) -> B):
  EitherT<F, L, Tuple2<A, B>> = EitherT.functor<F, L>(FF).run { fproduct(f) as EitherT<F, L, Tuple2<A, B>> }

/**
 * The type arguments go in as <B, A> with A bounded by B, so a value over A is viewed as one over
 * its supertype B without mapping.
 */
fun <F, L, B, A : B> Kind<Kind<Kind<ForEitherT, F>, L>, A>.widen(FF: Functor<F>): EitherT<F, L, B> =
  EitherT.functor<F, L>(FF).run { widen<B, A>() as EitherT<F, L, B> }

fun <F, L, A, B> Kind<Kind<Kind<ForEitherT, F>, L>, A>.`as`(FF: Functor<F>, b: B): EitherT<F, L, B> =
  EitherT.functor<F, L>(FF).run { `as`(b) as EitherT<F, L, B> }

/**
 * b lands on the left of each pair, giving Tuple2(b, a).
 */
fun <F, L, A, B> Kind<Kind<Kind<ForEitherT, F>, L>, A>.tupleLeft(FF: Functor<F>, b: B): EitherT<F, L, Tuple2<B, A>> =
  EitherT.functor<F, L>(FF).run { tupleLeft(b) as EitherT<F, L, Tuple2<B, A>> }

/**
 * b lands on the right of each pair, giving Tuple2(a, b).
 */
fun <F, L, A, B> Kind<Kind<Kind<ForEitherT, F>, L>, A>.tupleRight(FF: Functor<F>, b: B): EitherT<F, L, Tuple2<A, B>> =
  EitherT.functor<F, L>(FF).run { tupleRight(b) as EitherT<F, L, Tuple2<A, B>> }

// Builds the EitherT functor instance on top of the given Functor for F.
fun <F, L> EitherT.Companion.functor(FF: Functor<F>): EitherTFunctor<F, L> =
  object : EitherTFunctor<F, L> {
    // FF() supplies the given Functor to the inherited EitherTFunctor methods.
    override fun FF(): Functor<F> = FF
  }
