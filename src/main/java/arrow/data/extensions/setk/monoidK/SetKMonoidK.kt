/*
 * Provides SetK's MonoidK instance, from which algebra() derives a plain Monoid over Kind<ForSetK,
 * A>.
 */
package arrow.data.extensions.setk.monoidK

import arrow.Kind
import arrow.data.ForSetK
import arrow.data.SetK
import arrow.data.extensions.SetKMonoidK
import arrow.typeclasses.Monoid

/**
 * A new MonoidK instance is created on every call.
 */
@JvmName("algebra")
fun <A> algebra(): Monoid<Kind<ForSetK, A>> =
    SetK.monoidK().algebra<A>()

/**
 * [arrow.typeclasses.MonoidK] instance for [SetK].
 */
fun SetK.Companion.monoidK(): SetKMonoidK =
    object : SetKMonoidK {}
