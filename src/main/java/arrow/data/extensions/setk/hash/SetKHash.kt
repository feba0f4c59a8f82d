package arrow.data.extensions.setk.hash

import arrow.data.SetK
import arrow.data.extensions.SetKHash
import arrow.typeclasses.Hash

/**
 * [arrow.typeclasses.Hash] instance for [SetK], built on the element [Hash] [HA].
 */
fun <A> SetK.Companion.hash(HA: Hash<A>): SetKHash<A> =
    object : SetKHash<A> {
      // Returns the element Hash captured at creation, so every call shares that instance.
      override fun HA(): Hash<A> = HA
    }
