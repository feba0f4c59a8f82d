/*
 * Type class instances for OptionT over F, each built on an instance for F taken from FF, CF, MF
 * or M. map and contramap act inside the Option. combineK, empty and the fx monad need F's just
 * and flatMap, and OptionTMonoidK reuses OptionTSemigroupK's MF.
 */
package arrow.data.extensions

import arrow.Kind
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.data.ForOptionT
import arrow.data.OptionT
import arrow.data.fix
import arrow.typeclasses.Contravariant
import arrow.typeclasses.Functor
import arrow.typeclasses.Fx
import arrow.typeclasses.Monad
import arrow.typeclasses.MonoidK
import arrow.typeclasses.SemigroupK

interface OptionTFunctor<F> : Functor<Kind<ForOptionT, F>> {
  fun FF(): Functor<F>

  override fun <A, B> Kind<Kind<ForOptionT, F>, A>.map(f: (A) -> B): OptionT<F, B> =
    OptionT(FF().run { fix().value.map { it.map(f) } })
}

interface OptionTContravariantInstance<F> : Contravariant<Kind<ForOptionT, F>> {
  fun CF(): Contravariant<F>

  override fun <A, B> Kind<Kind<ForOptionT, F>, A>.contramap(f: (B) -> A): OptionT<F, B> =
    OptionT(CF().run { fix().value.contramap { o: Option<B> -> o.map(f) } })
}

/**
 * The first OptionT's Some wins; where it holds None, the other's value is taken.
 */
interface OptionTSemigroupK<F> : SemigroupK<Kind<ForOptionT, F>> {
  fun MF(): Monad<F>

  /**
   * Over SequenceK, [Some(1), None] combineK [Some(5), None] works like this: Some(1) becomes
   * just(Some(1)), and the None is replaced by all of y's values, giving [Some(1), Some(5), None].
   */
  override fun <A> Kind<Kind<ForOptionT, F>, A>.combineK(y: Kind<Kind<ForOptionT, F>, A>): OptionT<F, A> =
    OptionT(MF().run { fix().value.flatMap { o -> o.fold({ y.fix().value }, { just(Some(it)) }) } })
}

interface OptionTMonoidK<F> : MonoidK<Kind<ForOptionT, F>>, OptionTSemigroupK<F> {
  /**
   * just(None) on the left makes its single None take y's values, so empty combineK y yields y's
   * values.
   */
  override fun <A> empty(): OptionT<F, A> = OptionT(MF().just(None))
}

interface OptionTFx<F> : Fx<Kind<ForOptionT, F>> {
  fun M(): Monad<F>

  /**
   * flatMap goes on with each Some inside M and stops at None.
   */
  override fun monad(): Monad<Kind<ForOptionT, F>> = object : Monad<Kind<ForOptionT, F>> {
    override fun <A> just(a: A): OptionT<F, A> = OptionT(M().just(Some(a)))

    // None skips f and goes straight to M's just. Over SequenceK, [Some(1), None] flatMap {
    // [Some(it), Some(it + 1)] } gives [Some(1), Some(2), None].
    override fun <A, B> Kind<Kind<ForOptionT, F>, A>.flatMap(f: (A) -> Kind<Kind<ForOptionT, F>, B>): OptionT<F, B> =
      OptionT(M().run { fix().value.flatMap { o -> o.fold({ just(None) }, { f(it).fix().value }) } })
  }
}
