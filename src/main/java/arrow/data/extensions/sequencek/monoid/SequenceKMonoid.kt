/*
 * Folds collections of SequenceK values through a fresh SequenceKMonoid made on every call.
 */
package arrow.data.extensions.sequencek.monoid

import arrow.data.SequenceK
import arrow.data.extensions.SequenceKMonoid

/**
 * The labelled receiver picks the collection, not the monoid, inside run.
 */
@JvmName("combineAll")
fun <A> Collection<SequenceK<A>>.combineAll(): SequenceK<A> = SequenceK.monoid<A>().run { this@combineAll.combineAll() }

@JvmName("combineAll")
fun <A> combineAll(arg0: List<SequenceK<A>>): SequenceK<A> = SequenceK.monoid<A>().combineAll(arg0)

fun <A> SequenceK.Companion.monoid(): SequenceKMonoid<A> = object : SequenceKMonoid<A> {}
