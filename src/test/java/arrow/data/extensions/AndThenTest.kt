/*
 * Checks the Functor extensions for AndThen with an Int input. Every check uses inc, which adds 1,
 * applied to 1, so each wrapped call first yields 2.
 */
package arrow.data.extensions

import arrow.Kind
import arrow.core.Tuple2
import arrow.data.AndThen
import arrow.data.ForAndThen
import arrow.data.extensions.andthen.functor.`as`
import arrow.data.extensions.andthen.functor.fproduct
import arrow.data.extensions.andthen.functor.imap
import arrow.data.extensions.andthen.functor.lift
import arrow.data.extensions.andthen.functor.map
import arrow.data.extensions.andthen.functor.tupleLeft
import arrow.data.extensions.andthen.functor.tupleRight
import arrow.data.extensions.andthen.functor.unit
import arrow.data.extensions.andthen.functor.widen
import arrow.data.fix
import kotlin.test.Test
import kotlin.test.assertEquals

class AndThenTest {
  private val inc: Kind<Kind<ForAndThen, Int>, Int> = AndThen { a: Int -> a + 1 }

  @Test
  fun `functor runs each function after the wrapped one`() {
    assertEquals(20, inc.map { it * 10 }(1))
    assertEquals("2", inc.imap({ it.toString() }, { it.toInt() })(1))
    // lift's type arguments are X, A and B. lift(f)(inc) maps inc, and fix() restores an AndThen
    // that can be invoked: 1 becomes 2, then 3.
    assertEquals(3, lift<Int, Int, Int> { it + 1 }(inc).fix()(1))
    assertEquals(Unit, inc.unit()(1))
    // The pair keeps inc's 2 beside f's 2 * 2 = 4.
    assertEquals(Tuple2(2, 4), inc.fproduct { it * 2 }(1))
    assertEquals("x", inc.`as`("x")(1))
    assertEquals(Tuple2("x", 2), inc.tupleLeft("x")(1))
    assertEquals(Tuple2(2, "x"), inc.tupleRight("x")(1))
    assertEquals(2, inc.widen<Int, Number, Int>()(1))
  }
}
