package arrow.data.extensions.andthen.functor

import arrow.Kind
import arrow.core.Tuple2
import arrow.data.AndThen
import arrow.data.ForAndThen
import arrow.data.extensions.AndThenFunctor

/**
 * Each wrapper builds a fresh functor instance per call. map and lift need no cast; the others cast
 * the Kind result back to AndThen, which holds only while AndThenFunctor's operations return
 * AndThen values.
 */
@JvmName("map")
fun <X, A, B> Kind<Kind<ForAndThen, X>, A>.map(arg1: (A) -> B): AndThen<X, B> =
        AndThen.functor<X>().run { this@map.map<A, B>(arg1) }

@JvmName("imap")
fun <X, A, B> Kind<Kind<ForAndThen, X>, A>.imap(arg1: (A) -> B, arg2: (B) -> A): AndThen<X, B> =
        AndThen.functor<X>().run { this@imap.imap<A, B>(arg1, arg2) as AndThen<X, B> }

/**
 * Unlike the others, lift takes no receiver, so X cannot be inferred from it and callers usually
 * give it explicitly.
 */
@JvmName("lift")
fun <X, A, B> lift(arg0: (A) -> B): (Kind<Kind<ForAndThen, X>, A>) -> Kind<Kind<ForAndThen, X>, B> =
        AndThen.functor<X>().lift<A, B>(arg0)

@JvmName("unit")
fun <X, A> Kind<Kind<ForAndThen, X>, A>.unit(): AndThen<X, Unit> =
        AndThen.functor<X>().run { this@unit.unit<A>() as AndThen<X, Unit> }

@JvmName("fproduct")
fun <X, A, B> Kind<Kind<ForAndThen, X>, A>.fproduct(arg1: (A) -> B): AndThen<X, Tuple2<A, B>> =
        AndThen.functor<X>().run { this@fproduct.fproduct<A, B>(arg1) as AndThen<X, Tuple2<A, B>> }

/**
 * The name needs backticks because as is a Kotlin keyword; the JvmName keeps the plain JVM name
 * "as".
 */
@JvmName("as")
fun <X, A, B> Kind<Kind<ForAndThen, X>, A>.`as`(arg1: B): AndThen<X, B> =
        AndThen.functor<X>().run { this@`as`.`as`<A, B>(arg1) as AndThen<X, B> }

@JvmName("tupleLeft")
fun <X, A, B> Kind<Kind<ForAndThen, X>, A>.tupleLeft(arg1: B): AndThen<X, Tuple2<B, A>> =
        AndThen.functor<X>().run { this@tupleLeft.tupleLeft<A, B>(arg1) as AndThen<X, Tuple2<B, A>> }

@JvmName("tupleRight")
fun <X, A, B> Kind<Kind<ForAndThen, X>, A>.tupleRight(arg1: B): AndThen<X, Tuple2<A, B>> =
        AndThen.functor<X>().run { this@tupleRight.tupleRight<A, B>(arg1) as AndThen<X, Tuple2<A, B>> }

/**
 * Only a cast is needed here because A is a subtype of B.
 */
@JvmName("widen")
fun <X, B, A : B> Kind<Kind<ForAndThen, X>, A>.widen(): AndThen<X, B> =
        AndThen.functor<X>().run { this@widen.widen<B, A>() as AndThen<X, B> }

/**
 * Returns a new functor instance relying on the interface's default implementations.
 */
fun <X> AndThen.Companion.functor(): AndThenFunctor<X> =
        object : AndThenFunctor<X> {}
