/*
 * Exposes a SequenceKMonoidK instance and its algebra, a Monoid over Kind-wrapped sequences for
 * any element type.
 */
package arrow.data.extensions.sequencek.monoidK

import arrow.Kind
import arrow.data.ForSequenceK
import arrow.data.SequenceK
import arrow.data.extensions.SequenceKMonoidK
import arrow.typeclasses.Monoid

@JvmName("algebra")
fun <A> algebra(): Monoid<Kind<ForSequenceK, A>> = SequenceK.monoidK().algebra<A>()

fun SequenceK.Companion.monoidK(): SequenceKMonoidK = object : SequenceKMonoidK {}
