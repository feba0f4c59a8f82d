/*
 * Wraps StateT's contravariant operations as top-level functions that take the Contravariant and
 * Monad instances for F as explicit arguments. Each call builds a fresh instance from those two
 * arguments and runs the matching member inside it. Where the member returns the Kind form, the
 * result is cast back to StateT.
 */
package arrow.data.extensions.statet.contravariant

import arrow.Kind
import arrow.data.ForStateT
import arrow.data.StateT
import arrow.data.extensions.StateTContravariantInstance
import arrow.typeclasses.Contravariant
import arrow.typeclasses.Monad

@JvmName("contramap")
fun <F, S, A, B> Kind<Kind<Kind<ForStateT, F>, S>, A>.contramap(CF: Contravariant<F>, MF: Monad<F>, arg1: (B) -> A): StateT<F, S, B> =
  StateT.contravariant<F, S>(CF, MF).run {
    // Inside run this calls the instance's own contramap, not this wrapper.
    this@contramap.contramap<A, B>(arg1)
  }

@JvmName("lift1")
fun <F, S, A, B> lift(CF: Contravariant<F>, MF: Monad<F>, arg0: (A) -> B): (Kind<Kind<Kind<ForStateT, F>, S>, B>) -> Kind<Kind<Kind<ForStateT, F>, S>, A> =
  StateT.contravariant<F, S>(CF, MF).run {
    // This resolves to the instance's own lift, not this wrapper, because the wrapper's parameter
    // list differs.
    lift(arg0)
  }

@JvmName("imap")
fun <F, S, A, B> Kind<Kind<Kind<ForStateT, F>, S>, A>.imap(CF: Contravariant<F>, MF: Monad<F>, arg1: (A) -> B, arg2: (B) -> A): StateT<F, S, B> =
  StateT.contravariant<F, S>(CF, MF).run {
    this@imap.imap(arg1, arg2) as StateT<F, S, B>
  }

@JvmName("narrow")
fun <F, S, A, B : A> Kind<Kind<Kind<ForStateT, F>, S>, A>.narrow(CF: Contravariant<F>, MF: Monad<F>): StateT<F, S, B> =
  StateT.contravariant<F, S>(CF, MF).run {
    this@narrow.narrow<A, B>() as StateT<F, S, B>
  }

/**
 * The object only hands back CF and MF; its operations come from the interface's defaults.
 */
fun <F, S> StateT.Companion.contravariant(CF: Contravariant<F>, MF: Monad<F>): StateTContravariantInstance<F, S> =
  object : StateTContravariantInstance<F, S> {
    override fun CF(): Contravariant<F> = CF

    override fun MF(): Monad<F> = MF
  }
