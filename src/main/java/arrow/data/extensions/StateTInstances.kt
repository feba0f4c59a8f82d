package arrow.data.extensions

import arrow.Kind
import arrow.core.Tuple2
import arrow.data.ForStateT
import arrow.data.StateT
import arrow.data.fix
import arrow.typeclasses.Contravariant
import arrow.typeclasses.Divide
import arrow.typeclasses.Monad

/**
 * Keeps the state and applies f to the B before F's value takes the (state, A) pair.
 */
interface StateTContravariantInstance<F, S> : Contravariant<Kind<Kind<ForStateT, F>, S>> {
  fun CF(): Contravariant<F>

  fun MF(): Monad<F>

  override fun <A, B> Kind<Kind<Kind<ForStateT, F>, S>, A>.contramap(f: (B) -> A): StateT<F, S, B> {
    val st = fix()
    // The state t.a passes through untouched; only the result half of the pair is converted.
    return StateT { s: S -> CF().run { st.run(s).contramap { t: Tuple2<S, B> -> Tuple2(t.a, f(t.b)) } } }
  }
}

/**
 * Runs both StateT from the same state; each of F's values takes that state with its own part of Z.
 */
interface StateTDivideInstance<F, S> : Divide<Kind<Kind<ForStateT, F>, S>>, StateTContravariantInstance<F, S> {
  fun DF(): Divide<F>

  fun MFF(): Monad<F>

  /**
   * Divide extends Contravariant, so DF serves as the contravariant side as well.
   */
  override fun CF(): Contravariant<F> = DF()

  override fun MF(): Monad<F> = MFF()

  override fun <A, B, Z> divide(
    fa: Kind<Kind<Kind<ForStateT, F>, S>, A>,
    fb: Kind<Kind<Kind<ForStateT, F>, S>, B>,
    f: (Z) -> Tuple2<A, B>
  ): StateT<F, S, Z> = StateT { s: S ->
    DF().divide(fa.fix().run(s), fb.fix().run(s)) { t: Tuple2<S, Z> ->
      val (a, b) = f(t.b)
      // Both halves are paired with the same state t.a; neither part's state is fed to the other.
      Tuple2(Tuple2(t.a, a), Tuple2(t.a, b))
    }
  }
}
