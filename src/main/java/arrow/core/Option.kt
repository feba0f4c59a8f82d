package arrow.core

/**
 * An optional value: [Some] holds one, [None] holds none.
 */
sealed class Option<out A> {
  fun <R> fold(ifEmpty: () -> R, ifSome: (A) -> R): R = when (this) {
    is Some -> ifSome(t)
    None -> ifEmpty()
  }

  /**
   * Built on fold, so None maps to None and f is never called.
   */
  fun <B> map(f: (A) -> B): Option<B> = fold({ None }, { Some(f(it)) })
}

data class Some<out T>(val t: T) : Option<T>()

data object None : Option<Nothing>()
