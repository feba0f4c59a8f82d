package arrow

/**
 * A type constructor F applied to A. Every data type implements it through its marker class, so
 * type classes can be written over F alone.
 */
interface Kind<out F, out A>
