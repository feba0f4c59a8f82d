/*
 * Exposes the semigroupal product and times for SetK as extension functions. Each call builds a
 * fresh instance and delegates to that instance's member of the same name.
 */
package arrow.data.extensions.setk.semigroupal

import arrow.Kind
import arrow.core.Tuple2
import arrow.data.ForSetK
import arrow.data.SetK
import arrow.data.extensions.SetKSemigroupal

@JvmName("product")
fun <A, B> Kind<ForSetK, A>.product(arg1: Kind<ForSetK, B>): SetK<Tuple2<A, B>> =
  SetK.semigroupal().run {
    // Inside run this calls the instance's own product, not this function.
    this@product.product(arg1)
  }

@JvmName("times")
fun <A, B> Kind<ForSetK, A>.times(arg1: Kind<ForSetK, B>): SetK<Tuple2<A, B>> =
  SetK.semigroupal().run {
    this@times.times(arg1) as SetK<Tuple2<A, B>>
  }

/**
 * Each call returns a new empty object, so all behaviour comes from the interface's defaults.
 */
fun SetK.Companion.semigroupal(): SetKSemigroupal =
  object : SetKSemigroupal {}
