/*
 * Provides a predicate type as a higher-kinded value, along with the instances that the tests pass
 * to the extension functions. Predicate wraps a boolean function and test applies it.
 * PredicateDivide builds new predicates by transforming or splitting their input.
 */
package arrow.data.extensions

import arrow.Kind
import arrow.core.Tuple2
import arrow.data.ForSequenceK
import arrow.data.fix
import arrow.typeclasses.Divide
import arrow.typeclasses.Hash
import arrow.typeclasses.Monad

// Test-only instances that the tests hand to the extension functions.

class ForPredicate private constructor()

class Predicate<A>(val f: (A) -> Boolean) : Kind<ForPredicate, A>

/**
 * The cast assumes every Kind<ForPredicate, A> is a Predicate, which holds for all values built
 * here.
 */
@Suppress("UNCHECKED_CAST")
fun <A> Kind<ForPredicate, A>.test(a: A): Boolean = (this as Predicate<A>).f(a)

object PredicateDivide : Divide<ForPredicate> {
  override fun <A, B> Kind<ForPredicate, A>.contramap(f: (B) -> A): Kind<ForPredicate, B> =
    Predicate { b: B -> test(f(b)) }

  /**
   * A Z passes only if both parts returned by f pass; && skips fb once fa has failed.
   */
  override fun <A, B, Z> divide(fa: Kind<ForPredicate, A>, fb: Kind<ForPredicate, B>, f: (Z) -> Tuple2<A, B>): Kind<ForPredicate, Z> =
    Predicate { z: Z -> f(z).let { fa.test(it.a) && fb.test(it.b) } }
}

/** Only handed on: the StateT instances must never call it. */
object UnusedPredicateMonad : Monad<ForPredicate> {
  override fun <A> just(a: A): Kind<ForPredicate, A> = error("not used")

  override fun <A, B> Kind<ForPredicate, A>.flatMap(f: (A) -> Kind<ForPredicate, B>): Kind<ForPredicate, B> = error("not used")
}

object IntHash : Hash<Int> {
  /**
   * The hash of an int is the int itself, so the hash of 1 is 1.
   */
  override fun Int.hash(): Int = this
}

/**
 * Lets tests read elements from results typed as Kind rather than as SequenceK.
 */
fun <A> Kind<ForSequenceK, A>.list(): List<A> = fix().toList()
