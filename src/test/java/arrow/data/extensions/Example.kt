/*
 * Prints one result each for AndThen map, SequenceK fx, OptionT combineK and SetK product with
 * show, calling each through its extension functions.
 */
package arrow.data.extensions

import arrow.Kind
import arrow.core.None
import arrow.core.Some
import arrow.data.AndThen
import arrow.data.ForAndThen
import arrow.data.ForSequenceK
import arrow.data.OptionT
import arrow.data.SequenceK
import arrow.data.SetK
import arrow.data.extensions.andthen.functor.map
import arrow.data.extensions.optiont.semigroupK.combineK
import arrow.data.extensions.sequencek.fx.fx
import arrow.data.extensions.sequencek.fx.monad
import arrow.data.extensions.setk.semigroupal.product
import arrow.data.extensions.setk.show.show
import arrow.data.fix

/** The README's example: a few extension functions called as a caller would. */
fun main() {
  val inc: Kind<Kind<ForAndThen, Int>, Int> = AndThen { a: Int -> a + 1 }
  // Prints 20, since (1 + 1) * 10 = 20.
  println("AndThen map: " + inc.map { it * 10 }(1))

  // Each value of the first bind runs the rest of the block with each value of the second, so this
  // prints [11, 21, 12, 22].
  val sums = fx<Any, Int> { SequenceK(sequenceOf(1, 2)).bind() + SequenceK(sequenceOf(10, 20)).bind() }
  println("SequenceK fx: " + sums.toList())

  val first = OptionT<ForSequenceK, Int>(SequenceK(sequenceOf(Some(1), None)))
  val other = OptionT<ForSequenceK, Int>(SequenceK(sequenceOf(Some(5))))
  // Some(1) stays and the None takes other's Some(5), so two Some values are printed.
  println("OptionT combineK: " + first.combineK(monad<Any>(), other).value.fix().toList())

  val pairs = SetK(setOf(1, 2)).product(SetK(setOf("a")))
  // The two pairs (1, a) and (2, a) are printed between SetK( and ).
  println("SetK product: " + SetK.show<Any?>().run { pairs.show() })
}
