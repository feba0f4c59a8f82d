package arrow.data.extensions.setk.semigroupK

import arrow.Kind
import arrow.data.ForSetK
import arrow.data.SetK
import arrow.data.extensions.SetKSemigroupK
import arrow.typeclasses.Semigroup

@JvmName("combineK")
fun <A> Kind<ForSetK, A>.combineK(arg1: Kind<ForSetK, A>): SetK<A> = SetK.semigroupK().run {
  // The semigroupK receiver's combineK is chosen over this extension; the cast narrows the Kind
  // result to SetK.
  this@combineK.combineK<A>(arg1) as SetK<A>
}

@JvmName("algebra")
fun <A> algebra(): Semigroup<Kind<ForSetK, A>> =
    SetK.semigroupK().algebra<A>() as Semigroup<Kind<ForSetK, A>>

/**
 * [arrow.typeclasses.SemigroupK] instance for [SetK].
 */
fun SetK.Companion.semigroupK(): SetKSemigroupK =
    object : SetKSemigroupK {}
