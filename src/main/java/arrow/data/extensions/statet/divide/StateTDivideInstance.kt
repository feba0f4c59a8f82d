/*
 * Exposes the StateT Divide operations as top-level functions that take the Divide and Monad of F
 * as explicit arguments. Each function builds a new instance with StateT.divide(DF, MFF), calls
 * the matching member inside run, and in most cases narrows the returned Kind to StateT. The
 * divide overloads take two to ten StateT values plus a function that splits a Z into a tuple. The
 * product extensions grow a tuple-valued StateT by one component at a time. No instance is shared
 * between calls, so DF and MFF must be passed every time.
 */
package arrow.data.extensions.statet.divide

import arrow.Kind
import arrow.core.Tuple10
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.core.Tuple4
import arrow.core.Tuple5
import arrow.core.Tuple6
import arrow.core.Tuple7
import arrow.core.Tuple8
import arrow.core.Tuple9
import arrow.data.ForStateT
import arrow.data.StateT
import arrow.data.extensions.StateTDivideInstance
import arrow.typeclasses.Divide
import arrow.typeclasses.Monad

/**
 * This is the two-argument divide: arg2 maps each Z to a Tuple2 whose parts line up, in order,
 * with arg0 and arg1 under the Divide contract. Every divide overload here carries the same
 * JvmName, and they stay distinct on the JVM because their parameter counts differ.
 */
@JvmName(name = "divide")
fun <F, S, A, B, Z> divide(
  DF: Divide<F>,
  MFF: Monad<F>,
  arg0: Kind<Kind<Kind<ForStateT, F>, S>, A>,
  arg1: Kind<Kind<Kind<ForStateT, F>, S>, B>,
  arg2: (Z) -> Tuple2<A, B>
): StateT<F, S, Z> = StateT.divide<F, S>(DF, MFF).run {
  // The instance opened by run is the receiver here, so this resolves to its three-argument
  // divide. Unlike the higher-arity overloads, its result is returned without a cast.
  divide(arg0, arg1, arg2)
}

/**
 * Pairs two StateT values into one that yields Tuple2<A, B>, which starts a chain. For example,
 * fa.product(DF, MFF, fb) yields Tuple2<A, B>, and then .product1(DF, MFF, fc) yields Tuple3<A, B,
 * C>.
 */
@JvmName(name = "product")
fun <F, S, A, B> Kind<Kind<Kind<ForStateT, F>, S>, A>.product(
  DF: Divide<F>,
  MFF: Monad<F>,
  arg1: Kind<Kind<Kind<ForStateT, F>, S>, B>
): StateT<F, S, Tuple2<A, B>> =
  StateT.divide<F, S>(DF, MFF).run {
    // this@product names the extension receiver, because a bare this would be the instance opened
    // by run. The cast narrows the instance's Kind result to the declared StateT.
    this@product.product<A, B>(arg1) as StateT<F, S, Tuple2<A, B>>
  }

/**
 * Grows a Tuple2-valued StateT by one component and flattens the result to Tuple3 instead of
 * nesting Tuple2<Tuple2<A, B>, C>. product2 through product8 follow the same pattern, each adding
 * one slot.
 */
@JvmName(name = "product1")
fun <F, S, A, B, C> Kind<Kind<Kind<ForStateT, F>, S>, Tuple2<A, B>>.product1(
  DF: Divide<F>,
  MFF: Monad<F>,
  arg1: Kind<Kind<Kind<ForStateT, F>, S>, C>
): StateT<F, S, Tuple3<A, B, C>> =
  StateT.divide<F, S>(DF, MFF).run {
    // The explicit type arguments select the instance's product whose receiver holds a Tuple2.
    this@product1.product<A, B, C>(arg1) as StateT<F, S, Tuple3<A, B, C>>
  }

@JvmName(name = "product2")
fun <F, S, A, B, C, D> Kind<Kind<Kind<ForStateT, F>, S>, Tuple3<A, B, C>>.product2(
  DF: Divide<F>,
  MFF: Monad<F>,
  arg1: Kind<Kind<Kind<ForStateT, F>, S>, D>
): StateT<F, S, Tuple4<A, B, C, D>> =
  StateT.divide<F, S>(DF, MFF).run {
    // Uses the same delegation with a Tuple3 receiver, and the receiver label must match this
    // function's name.
    this@product2.product<A, B, C, D>(arg1) as StateT<F, S, Tuple4<A, B, C, D>>
  }

@JvmName(name = "product3")
fun <F, S, A, B, C, D, E> Kind<Kind<Kind<ForStateT, F>, S>, Tuple4<A, B, C, D>>.product3(
  DF: Divide<F>,
  MFF: Monad<F>,
  arg1: Kind<Kind<Kind<ForStateT, F>, S>, E>
): StateT<F, S, Tuple5<A, B, C, D, E>> =
  StateT.divide<F, S>(DF, MFF).run {
    this@product3.product<A, B, C, D, E>(arg1) as StateT<F, S, Tuple5<A, B, C, D, E>>
  }

@JvmName(name = "product4")
fun <F, S, A, B, C, D, E, FF> Kind<Kind<Kind<ForStateT, F>, S>, Tuple5<A, B, C, D, E>>.product4(
  DF: Divide<F>,
  MFF: Monad<F>,
  arg1: Kind<Kind<Kind<ForStateT, F>, S>, FF>
): StateT<F, S, Tuple6<A, B, C, D, E, FF>> =
  StateT.divide<F, S>(DF, MFF).run {
    this@product4.product<A, B, C, D, E, FF>(arg1) as StateT<F, S, Tuple6<A, B, C, D, E, FF>>
  }

@JvmName(name = "product5")
fun <F, S, A, B, C, D, E, FF, G> Kind<Kind<Kind<ForStateT, F>, S>, Tuple6<A, B, C, D, E, FF>>.product5(
  DF: Divide<F>,
  MFF: Monad<F>,
  arg1: Kind<Kind<Kind<ForStateT, F>, S>, G>
): StateT<F, S, Tuple7<A, B, C, D, E, FF, G>> =
  StateT.divide<F, S>(DF, MFF).run {
    this@product5.product<A, B, C, D, E, FF, G>(arg1) as StateT<F, S, Tuple7<A, B, C, D, E, FF, G>>
  }

@JvmName(name = "product6")
fun <F, S, A, B, C, D, E, FF, G, H> Kind<Kind<Kind<ForStateT, F>, S>, Tuple7<A, B, C, D, E, FF, G>>.product6(
  DF: Divide<F>,
  MFF: Monad<F>,
  arg1: Kind<Kind<Kind<ForStateT, F>, S>, H>
): StateT<F, S, Tuple8<A, B, C, D, E, FF, G, H>> =
  StateT.divide<F, S>(DF, MFF).run {
    this@product6.product<A, B, C, D, E, FF, G, H>(arg1) as StateT<F, S, Tuple8<A, B, C, D, E, FF, G, H>>
  }

@JvmName(name = "product7")
fun <F, S, A, B, C, D, E, FF, G, H, I> Kind<Kind<Kind<ForStateT, F>, S>, Tuple8<A, B, C, D, E, FF, G, H>>.product7(
  DF: Divide<F>,
  MFF: Monad<F>,
  arg1: Kind<Kind<Kind<ForStateT, F>, S>, I>
): StateT<F, S, Tuple9<A, B, C, D, E, FF, G, H, I>> =
  StateT.divide<F, S>(DF, MFF).run {
    this@product7.product<A, B, C, D, E, FF, G, H, I>(arg1) as StateT<F, S, Tuple9<A, B, C, D, E, FF, G, H, I>>
  }

@JvmName(name = "product8")
fun <F, S, A, B, C, D, E, FF, G, H, I, J> Kind<Kind<Kind<ForStateT, F>, S>, Tuple9<A, B, C, D, E, FF, G, H, I>>.product8(
  DF: Divide<F>,
  MFF: Monad<F>,
  arg1: Kind<Kind<Kind<ForStateT, F>, S>, J>
): StateT<F, S, Tuple10<A, B, C, D, E, FF, G, H, I, J>> =
  StateT.divide<F, S>(DF, MFF).run {
    // Tuple10 is the top of the chain, because no extension here adds an eleventh component.
    this@product8.product<A, B, C, D, E, FF, G, H, I, J>(arg1) as StateT<F, S, Tuple10<A, B, C, D, E, FF, G, H, I, J>>
  }

/**
 * This is the three-way divide: arg3 splits Z into a Tuple3 whose slots go to arg0, arg1 and arg2
 * respectively. The overloads up to ten StateT arguments repeat this shape, with the splitting
 * function always last.
 */
@JvmName(name = "divide")
fun <F, S, A, B, C, Z> divide(
  DF: Divide<F>,
  MFF: Monad<F>,
  arg0: Kind<Kind<Kind<ForStateT, F>, S>, A>,
  arg1: Kind<Kind<Kind<ForStateT, F>, S>, B>,
  arg2: Kind<Kind<Kind<ForStateT, F>, S>, C>,
  arg3: (Z) -> Tuple3<A, B, C>
): StateT<F, S, Z> = StateT.divide<F, S>(DF, MFF).run {
  // The result is cast from the instance's Kind return to StateT, unlike the two-argument form.
  divide(arg0, arg1, arg2, arg3) as StateT<F, S, Z>
}

@JvmName(name = "divide")
fun <F, S, A, B, C, D, Z> divide(
  DF: Divide<F>,
  MFF: Monad<F>,
  arg0: Kind<Kind<Kind<ForStateT, F>, S>, A>,
  arg1: Kind<Kind<Kind<ForStateT, F>, S>, B>,
  arg2: Kind<Kind<Kind<ForStateT, F>, S>, C>,
  arg3: Kind<Kind<Kind<ForStateT, F>, S>, D>,
  arg4: (Z) -> Tuple4<A, B, C, D>
): StateT<F, S, Z> = StateT.divide<F, S>(DF, MFF).run {
  divide(arg0, arg1, arg2, arg3, arg4) as StateT<F, S, Z>
}

@JvmName(name = "divide")
fun <F, S, A, B, C, D, E, Z> divide(
  DF: Divide<F>,
  MFF: Monad<F>,
  arg0: Kind<Kind<Kind<ForStateT, F>, S>, A>,
  arg1: Kind<Kind<Kind<ForStateT, F>, S>, B>,
  arg2: Kind<Kind<Kind<ForStateT, F>, S>, C>,
  arg3: Kind<Kind<Kind<ForStateT, F>, S>, D>,
  arg4: Kind<Kind<Kind<ForStateT, F>, S>, E>,
  arg5: (Z) -> Tuple5<A, B, C, D, E>
): StateT<F, S, Z> = StateT.divide<F, S>(DF, MFF).run {
  divide(arg0, arg1, arg2, arg3, arg4, arg5) as StateT<F, S, Z>
}

@JvmName(name = "divide")
fun <F, S, A, B, C, D, E, FF, Z> divide(
  DF: Divide<F>,
  MFF: Monad<F>,
  arg0: Kind<Kind<Kind<ForStateT, F>, S>, A>,
  arg1: Kind<Kind<Kind<ForStateT, F>, S>, B>,
  arg2: Kind<Kind<Kind<ForStateT, F>, S>, C>,
  arg3: Kind<Kind<Kind<ForStateT, F>, S>, D>,
  arg4: Kind<Kind<Kind<ForStateT, F>, S>, E>,
  arg5: Kind<Kind<Kind<ForStateT, F>, S>, FF>,
  arg6: (Z) -> Tuple6<A, B, C, D, E, FF>
): StateT<F, S, Z> = StateT.divide<F, S>(DF, MFF).run {
  divide(arg0, arg1, arg2, arg3, arg4, arg5, arg6) as StateT<F, S, Z>
}

@JvmName(name = "divide")
fun <F, S, A, B, C, D, E, FF, G, Z> divide(
  DF: Divide<F>,
  MFF: Monad<F>,
  arg0: Kind<Kind<Kind<ForStateT, F>, S>, A>,
  arg1: Kind<Kind<Kind<ForStateT, F>, S>, B>,
  arg2: Kind<Kind<Kind<ForStateT, F>, S>, C>,
  arg3: Kind<Kind<Kind<ForStateT, F>, S>, D>,
  arg4: Kind<Kind<Kind<ForStateT, F>, S>, E>,
  arg5: Kind<Kind<Kind<ForStateT, F>, S>, FF>,
  arg6: Kind<Kind<Kind<ForStateT, F>, S>, G>,
  arg7: (Z) -> Tuple7<A, B, C, D, E, FF, G>
): StateT<F, S, Z> = StateT.divide<F, S>(DF, MFF).run {
  divide(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7) as StateT<F, S, Z>
}

@JvmName(name = "divide")
fun <F, S, A, B, C, D, E, FF, G, H, Z> divide(
  DF: Divide<F>,
  MFF: Monad<F>,
  arg0: Kind<Kind<Kind<ForStateT, F>, S>, A>,
  arg1: Kind<Kind<Kind<ForStateT, F>, S>, B>,
  arg2: Kind<Kind<Kind<ForStateT, F>, S>, C>,
  arg3: Kind<Kind<Kind<ForStateT, F>, S>, D>,
  arg4: Kind<Kind<Kind<ForStateT, F>, S>, E>,
  arg5: Kind<Kind<Kind<ForStateT, F>, S>, FF>,
  arg6: Kind<Kind<Kind<ForStateT, F>, S>, G>,
  arg7: Kind<Kind<Kind<ForStateT, F>, S>, H>,
  arg8: (Z) -> Tuple8<A, B, C, D, E, FF, G, H>
): StateT<F, S, Z> = StateT.divide<F, S>(DF, MFF).run {
  divide(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8) as StateT<F, S, Z>
}

@JvmName(name = "divide")
fun <F, S, A, B, C, D, E, FF, G, H, I, Z> divide(
  DF: Divide<F>,
  MFF: Monad<F>,
  arg0: Kind<Kind<Kind<ForStateT, F>, S>, A>,
  arg1: Kind<Kind<Kind<ForStateT, F>, S>, B>,
  arg2: Kind<Kind<Kind<ForStateT, F>, S>, C>,
  arg3: Kind<Kind<Kind<ForStateT, F>, S>, D>,
  arg4: Kind<Kind<Kind<ForStateT, F>, S>, E>,
  arg5: Kind<Kind<Kind<ForStateT, F>, S>, FF>,
  arg6: Kind<Kind<Kind<ForStateT, F>, S>, G>,
  arg7: Kind<Kind<Kind<ForStateT, F>, S>, H>,
  arg8: Kind<Kind<Kind<ForStateT, F>, S>, I>,
  arg9: (Z) -> Tuple9<A, B, C, D, E, FF, G, H, I>
): StateT<F, S, Z> = StateT.divide<F, S>(DF, MFF).run {
  divide(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9) as StateT<F, S, Z>
}

@JvmName(name = "divide")
fun <F, S, A, B, C, D, E, FF, G, H, I, J, Z> divide(
  DF: Divide<F>,
  MFF: Monad<F>,
  arg0: Kind<Kind<Kind<ForStateT, F>, S>, A>,
  arg1: Kind<Kind<Kind<ForStateT, F>, S>, B>,
  arg2: Kind<Kind<Kind<ForStateT, F>, S>, C>,
  arg3: Kind<Kind<Kind<ForStateT, F>, S>, D>,
  arg4: Kind<Kind<Kind<ForStateT, F>, S>, E>,
  arg5: Kind<Kind<Kind<ForStateT, F>, S>, FF>,
  arg6: Kind<Kind<Kind<ForStateT, F>, S>, G>,
  arg7: Kind<Kind<Kind<ForStateT, F>, S>, H>,
  arg8: Kind<Kind<Kind<ForStateT, F>, S>, I>,
  arg9: Kind<Kind<Kind<ForStateT, F>, S>, J>,
  arg10: (Z) -> Tuple10<A, B, C, D, E, FF, G, H, I, J>
): StateT<F, S, Z> = StateT.divide<F, S>(DF, MFF).run {
  // With ten StateT arguments, arg10 must yield a Tuple10, making this the largest divide offered
  // here.
  divide(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10) as StateT<F, S, Z>
}

/**
 * Builds a Divide instance for StateT from the given Divide and Monad of F.
 */
fun <F, S> StateT.Companion.divide(
  DF: Divide<F>,
  MFF: Monad<F>
): StateTDivideInstance<F, S> =
  object : StateTDivideInstance<F, S> {
    // Returns the Divide captured when the object was built, so each instance keeps the DF it was
    // given.
    override fun DF(): Divide<F> = DF

    // Returns the captured Monad in the same way. These two overrides are the only members this
    // object supplies, and everything else comes from StateTDivideInstance.
    override fun MFF(): Monad<F> = MFF
  }
