package arrow.typeclasses

import arrow.Kind

/**
 * A type constructor that consumes its values: [contramap] turns a consumer of A into one of B.
 */
interface Contravariant<F> {
  fun <A, B> Kind<F, A>.contramap(f: (B) -> A): Kind<F, B>

  /**
   * f is not used; imap here is contramap by g.
   */
  fun <A, B> Kind<F, A>.imap(f: (A) -> B, g: (B) -> A): Kind<F, B> = contramap(g)

  /**
   * The direction flips: a function from A to B lifts a consumer of B into a consumer of A.
   */
  fun <A, B> lift(f: (A) -> B): (Kind<F, B>) -> Kind<F, A> = { fb -> fb.contramap(f) }

  /**
   * This is a cast of the same object; no contramap is run.
   */
  @Suppress("UNCHECKED_CAST")
  fun <A, B : A> Kind<F, A>.narrow(): Kind<F, B> = this as Kind<F, B>
}
