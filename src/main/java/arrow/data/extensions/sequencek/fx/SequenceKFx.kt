/*
 * Creates SequenceK monad instances: each top-level function makes a fresh SequenceKFx through the
 * companion extension and delegates to it.
 */
package arrow.data.extensions.sequencek.fx

import arrow.data.ForSequenceK
import arrow.data.SequenceK
import arrow.data.extensions.SequenceKFx
import arrow.typeclasses.Monad
import arrow.typeclasses.MonadContinuation

/**
 * Casts the Kind result of the instance's fx back to SequenceK.
 */
@JvmName("fx")
fun <F, A> fx(arg0: suspend MonadContinuation<ForSequenceK, *>.() -> A): SequenceK<A> = SequenceK.fx<F>().fx(arg0) as SequenceK<A>

@JvmName("monad")
fun <F> monad(): Monad<ForSequenceK> = SequenceK.fx<F>().monad()

fun <F> SequenceK.Companion.fx(): SequenceKFx<F> = object : SequenceKFx<F> {}
