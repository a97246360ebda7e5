/*
 * unwrapInline recurses through i(0) while isInline() holds; selectMode picks a Y_2 by e(),
 * unwrapping element i(0) in the x9.j_2.c_2.a case.
 */
package app.callbacks

import B9.Y_2

public fun x9.e_2.unwrapInline(module: C9.a_2): x9.e_2 =
    when {
        // This check runs before isInline(), so a matching descriptor is returned as is, even if
        // it is inline.
        this.e() == x9.i_2.a_2.a -> {
            r4.a_2.e(this)?.let { module.L(it, N8.u_2.c) }
            this
        }
        this.isInline() -> this.i(0).unwrapInline(module)
        else -> this
    }

public fun selectMode(context: A9.a_2, descriptor: x9.e_2): Y_2 =
    when (val kind = descriptor.e()) {
        is x9.c_2 -> Y_2.POLY_OBJ
        x9.j_2.b.a -> Y_2.LIST
        x9.j_2.c_2.a -> { // map
            val keyDescriptor = descriptor.i(0).unwrapInline(context.b)
            val keyKind = keyDescriptor.e()
            when {
                keyKind is x9.d_2 || keyKind == x9.i_2.b.a -> Y_2.MAP
                // Other unwrapped kinds give LIST only when context.a.d is set; otherwise
                // e8.w_2.c(keyDescriptor) is thrown.
                context.a.d -> Y_2.LIST
                else -> throw e8.w_2.c(keyDescriptor)
            }
        }
        else -> Y_2.OBJ
    }
