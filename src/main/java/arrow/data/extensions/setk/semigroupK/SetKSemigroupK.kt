package arrow.data.extensions.setk.semigroupK

import arrow.Kind
import arrow.data.ForSetK
import arrow.data.SetK
import arrow.data.extensions.SetKSemigroupK
import arrow.typeclasses.Semigroup

@JvmName("combineK")
fun <A> Kind<ForSetK, A>.combineK(arg1: Kind<ForSetK, A>): SetK<A> = SetK.semigroupK().run {
  // The semigroupK receiver's combineK is chosen over this extension.
  this@combineK.combineK<A>(arg1)
}

@JvmName("algebra")
fun <A> algebra(): Semigroup<Kind<ForSetK, A>> =
    SetK.semigroupK().algebra<A>()

/**
 * [arrow.typeclasses.SemigroupK] instance for [SetK].
 */
fun SetK.Companion.semigroupK(): SetKSemigroupK =
    object : SetKSemigroupK {}
