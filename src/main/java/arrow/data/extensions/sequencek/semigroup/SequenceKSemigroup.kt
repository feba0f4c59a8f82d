/*
 * Infix combinators on SequenceK that delegate to a new SequenceKSemigroup instance on each call.
 */
package arrow.data.extensions.sequencek.semigroup

import arrow.data.SequenceK
import arrow.data.extensions.SequenceKSemigroup

@JvmName("plus")
infix fun <A> SequenceK<A>.plus(arg1: SequenceK<A>): SequenceK<A> = SequenceK.semigroup<A>().run { this@plus.plus(arg1) }

/**
 * The labelled receiver keeps the left operand first inside run.
 */
@JvmName("maybeCombine")
infix fun <A> SequenceK<A>.maybeCombine(arg1: SequenceK<A>): SequenceK<A> = SequenceK.semigroup<A>().run { this@maybeCombine.maybeCombine(arg1) }

fun <A> SequenceK.Companion.semigroup(): SequenceKSemigroup<A> = object : SequenceKSemigroup<A> {}
