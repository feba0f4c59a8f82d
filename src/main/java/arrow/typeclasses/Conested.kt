package arrow.typeclasses

import arrow.Kind

/**
 * F with its last type argument B fixed, so that a type class can vary the one before it:
 * Kind<Kind<F, A>, B> seen as Kind<Conested<F, B>, A>.
 */
interface Conested<out F, out B>

/**
 * Only a cast: the same object comes back, so counnest undoes it exactly.
 */
@Suppress("UNCHECKED_CAST")
fun <F, A, B> Kind<Kind<F, A>, B>.conest(): Kind<Conested<F, B>, A> = this as Kind<Conested<F, B>, A>

@Suppress("UNCHECKED_CAST")
fun <F, A, B> Kind<Conested<F, B>, A>.counnest(): Kind<Kind<F, A>, B> = this as Kind<Kind<F, A>, B>
