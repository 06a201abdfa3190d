/*
 * Creates a ViewBinding by reflection from the implementer's own generic type argument, so pages
 * need no factory code. typeArgument walks the implementer's superclass chain and finds the first
 * concrete type argument that fits the bound. createViewBinding then calls that class's static
 * inflate.
 */
package com.evdevex.mvvm.interfaces

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

interface ViewBindingInterface<VB : ViewBinding> {
    /**
     * 通过泛型参数的 VB.inflate(inflater, container, false) 创建ViewBinding
     */
    @Suppress("UNCHECKED_CAST")
    fun createViewBinding(inflater: LayoutInflater, container: ViewGroup? = null): VB {
        // Boolean::class.java is the primitive boolean class, which matches the
        // inflate(LayoutInflater, ViewGroup, boolean) signature.
        val method = typeArgument(ViewBinding::class.java).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        // The receiver is null because inflate is static; attachToParent is false, so the root
        // comes back unattached to container.
        return method.invoke(null, inflater, container, false) as VB
    }
}

/**
 * 沿父类向上查找第一个是 bound 子类的泛型参数
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(bound: Class<T>): Class<out T> {
    var clazz: Class<*>? = javaClass
    while (clazz != null) {
        (clazz.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            // Type variables are not Class instances and are skipped, so a concrete subclass must
            // fix the argument, e.g. class HomeFragment : BaseVbFragment<HomeBinding>(). If
            // several arguments fit the bound, the first one found wins.
            if (it is Class<*> && bound.isAssignableFrom(it)) return it as Class<out T>
        }
        clazz = clazz.superclass
    }
    throw IllegalStateException("${javaClass.name} has no type argument of ${bound.name}")
}
