/*
 * Renders an A as a String; SetKShow implements it for SetK.
 */
package arrow.typeclasses

interface Show<A> {
  fun A.show(): String
}
