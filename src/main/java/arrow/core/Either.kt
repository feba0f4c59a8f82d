package arrow.core

/**
 * A value that is either a [Left] or a [Right]; [map] works on the Right and leaves a Left as it is.
 */
sealed class Either<out A, out B> {
  /**
   * A Left is returned as the same object, so f is never called for it.
   */
  fun <C> map(f: (B) -> C): Either<A, C> = when (this) {
    is Left -> this
    is Right -> Right(f(b))
  }
}

data class Left<out A>(val a: A) : Either<A, Nothing>()

data class Right<out B>(val b: B) : Either<Nothing, B>()
