/*
 * Exposes Functor operations on OptionT values as top-level functions that take the Functor of F
 * as an explicit argument. Each call builds a new OptionTFunctor instance around FF through the
 * companion extension at the bottom, then runs the matching method on the receiver inside that
 * instance's scope. Results typed as Kind are cast to OptionT.
 */
package arrow.data.extensions.optiont.functor

import arrow.Kind
import arrow.core.Tuple2
import arrow.data.ForOptionT
import arrow.data.OptionT
import arrow.data.extensions.OptionTFunctor
import arrow.typeclasses.Functor

@JvmName("map")
fun <F, A, B> Kind<Kind<ForOptionT, F>, A>.map(FF: Functor<F>, arg1: (A) -> B): OptionT<F, B> =
        OptionT.functor(FF).run { this@map.map<A, B>(arg1) }

/**
 * The instance is built once, when lift is called, and is reused by every call of the returned
 * function.
 */
@JvmName("lift")
fun <F, A, B> lift(FF: Functor<F>, arg0: (A) -> B): (Kind<Kind<ForOptionT, F>, A>) -> Kind<Kind<ForOptionT, F>, B> =
        OptionT.functor(FF).lift<A, B>(arg0)

@JvmName("as")
fun <F, A, B> Kind<Kind<ForOptionT, F>, A>.`as`(FF: Functor<F>, arg1: B): OptionT<F, B> =
        OptionT.functor(FF).run { this@`as`.`as`<A, B>(arg1) as OptionT<F, B> }

/**
 * Each pair keeps the original value first and the result of arg1 second.
 */
@JvmName("fproduct")
fun <F, A, B> Kind<Kind<ForOptionT, F>, A>.fproduct(FF: Functor<F>, arg1: (A) -> B): OptionT<F, Tuple2<A, B>> =
        OptionT.functor(FF).run { this@fproduct.fproduct<A, B>(arg1) as OptionT<F, Tuple2<A, B>> }

@JvmName("imap")
fun <F, A, B> Kind<Kind<ForOptionT, F>, A>.imap(FF: Functor<F>, arg1: (A) -> B, arg2: (B) -> A): OptionT<F, B> =
        OptionT.functor(FF).run { this@imap.imap<A, B>(arg1, arg2) as OptionT<F, B> }

/**
 * The constant arg1 goes first in each pair here, while tupleRight puts it second.
 */
@JvmName("tupleLeft")
fun <F, A, B> Kind<Kind<ForOptionT, F>, A>.tupleLeft(FF: Functor<F>, arg1: B): OptionT<F, Tuple2<B, A>> =
        OptionT.functor(FF).run { this@tupleLeft.tupleLeft<A, B>(arg1) as OptionT<F, Tuple2<B, A>> }

@JvmName("tupleRight")
fun <F, A, B> Kind<Kind<ForOptionT, F>, A>.tupleRight(FF: Functor<F>, arg1: B): OptionT<F, Tuple2<A, B>> =
        OptionT.functor(FF).run { this@tupleRight.tupleRight<A, B>(arg1) as OptionT<F, Tuple2<A, B>> }

@JvmName("unit")
fun <F, A> Kind<Kind<ForOptionT, F>, A>.unit(FF: Functor<F>): OptionT<F, Unit> =
        OptionT.functor(FF).run { this@unit.unit<A>() as OptionT<F, Unit> }

/**
 * The type arguments are passed as B, A to match the bound A : B.
 */
@JvmName("widen")
fun <F, B, A : B> Kind<Kind<ForOptionT, F>, A>.widen(FF: Functor<F>): OptionT<F, B> =
        OptionT.functor(FF).run { this@widen.widen<B, A>() as OptionT<F, B> }

// Instance that delegates to the given Functor of F.
fun <F> OptionT.Companion.functor(FF: Functor<F>): OptionTFunctor<F> =
        object : OptionTFunctor<F> {
            // Returns the captured argument, so every operation on this instance uses that
            // Functor.
            override fun FF(): Functor<F> = FF
        }
