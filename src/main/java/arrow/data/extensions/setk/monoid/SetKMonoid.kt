/*
 * Exposes SetK's monoid operations as top-level functions, each creating a fresh SetK.monoid()
 * instance and delegating to it.
 */
package arrow.data.extensions.setk.monoid

import arrow.data.SetK
import arrow.data.extensions.SetKMonoid

@JvmName("combineAll")
fun <A> Collection<SetK<A>>.combineAll(): SetK<A> = SetK.monoid<A>().run {
  // The labelled receiver makes the call go to the instance's combineAll rather than back into
  // this extension.
  this@combineAll.combineAll()
}

@JvmName("combineAll")
fun <A> combineAll(arg0: List<SetK<A>>): SetK<A> =
    SetK.monoid<A>().combineAll(arg0)

/**
 * [arrow.typeclasses.Monoid] instance for [SetK].
 */
fun <A> SetK.Companion.monoid(): SetKMonoid<A> =
    object : SetKMonoid<A> {}
