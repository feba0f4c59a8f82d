package arrow.data.extensions

import arrow.Kind
import arrow.data.ForKleisli
import arrow.data.Kleisli
import arrow.data.fix
import arrow.typeclasses.Conested
import arrow.typeclasses.Contravariant
import arrow.typeclasses.conest
import arrow.typeclasses.counnest

/**
 * Contravariant in the Kleisli's input: Kind<Conested<Kind<ForKleisli, F>, D>, A> is a Kleisli
 * from A to F of D.
 */
interface KleisliContravariant<F, D> : Contravariant<Conested<Kind<ForKleisli, F>, D>> {
  override fun <A, B> Kind<Conested<Kind<ForKleisli, F>, D>, A>.contramap(f: (B) -> A): Kind<Conested<Kind<ForKleisli, F>, D>, B> {
    // First undo the conested view; both casts return the same object.
    val k = counnest().fix()
    // f runs on the new input before the old Kleisli, and conest restores the view this type class
    // works in.
    return Kleisli { b: B -> k.run(f(b)) }.conest()
  }
}

/**
 * Contravariant in what the Kleisli's F consumes.
 */
interface KleisliContravariantInstance<F, D> : Contravariant<Kind<Kind<ForKleisli, F>, D>> {
  fun CF(): Contravariant<F>

  override fun <A, B> Kind<Kind<Kind<ForKleisli, F>, D>, A>.contramap(f: (B) -> A): Kleisli<F, D, B> {
    val k = fix()
    // F's value is built from d first and only then contramapped by f.
    return Kleisli { d: D -> CF().run { k.run(d).contramap(f) } }
  }
}
