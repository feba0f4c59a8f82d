/*
 * Exposes SetK's semigroup operations as extensions that build a SetK.semigroup() instance on each
 * call and forward to it.
 */
package arrow.data.extensions.setk.semigroup

import arrow.data.SetK
import arrow.data.extensions.SetKSemigroup

@JvmName("plus")
fun <A> SetK<A>.plus(arg1: SetK<A>): SetK<A> = SetK.semigroup<A>().run {
  // this@plus names the outer receiver, so the instance's plus runs instead of this extension.
  this@plus.plus(arg1)
}

@JvmName("maybeCombine")
fun <A> SetK<A>.maybeCombine(arg1: SetK<A>): SetK<A> = SetK.semigroup<A>().run {
  this@maybeCombine.maybeCombine(arg1)
}

/**
 * [arrow.typeclasses.Semigroup] instance for [SetK].
 */
fun <A> SetK.Companion.semigroup(): SetKSemigroup<A> =
    object : SetKSemigroup<A> {}
