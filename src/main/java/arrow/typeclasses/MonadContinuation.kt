package arrow.typeclasses

import arrow.Kind
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

/**
 * The receiver of an fx block. The block is run from its start once for every value that the
 * monad's flatMap hands on: binds already answered return their recorded values, and the first new
 * bind stops the run, which then goes on inside flatMap with one more recorded value.
 */
class MonadContinuation<F, A> internal constructor(private val bound: List<Any?>) {
  private var next = 0
  internal var pending: Kind<F, Any?>? = null

  @Suppress("UNCHECKED_CAST")
  suspend fun <B> Kind<F, B>.bind(): B {
    // During a replay, answered binds return their recorded values in order and do not touch F.
    if (next < bound.size) return bound[next++] as B
    pending = this
    // This continuation is never resumed; runFx finds no result and takes pending instead.
    return suspendCoroutine { }
  }
}

internal fun <F, A> Monad<F>.runFx(c: suspend MonadContinuation<F, *>.() -> A, bound: List<Any?>): Kind<F, A> {
  val scope = MonadContinuation<F, A>(bound)
  var result: Result<A>? = null
  c.startCoroutine(scope, Continuation(EmptyCoroutineContext) { result = it })
  // No result means a bind stopped the block. flatMap over pending reruns the block with that
  // value appended, so code before each bind runs again on every replay.
  val done = result ?: return scope.pending!!.flatMap { runFx(c, bound + listOf(it)) }
  // getOrThrow rethrows anything the block threw.
  return just(done.getOrThrow())
}

/**
 * Runs comprehensions over the monad that [monad] gives.
 */
interface Fx<F> {
  fun monad(): Monad<F>

  fun <A> fx(c: suspend MonadContinuation<F, *>.() -> A): Kind<F, A> = monad().runFx(c, emptyList())
}
