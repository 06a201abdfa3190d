/*
 * Base service that, on creation, reads the ServiceWork annotation on its concrete class. It
 * creates each listed class through its no-argument constructor and initialises it with the
 * service as both Context and LifecycleOwner. All of them are released on destroy.
 */
package com.evdevex.servicex

import androidx.lifecycle.LifecycleService
import com.evdevex.servicex.annotation.ServiceWork


abstract class BaseLifecycleService : LifecycleService() {

    var iWorksArray: MutableList<IServiceWork<out Any>>? = null

    override fun onCreate() {
        super.onCreate()
        initWorks(this)
    }

    private fun initWorks(any: Any) {
        // javaClass is the runtime subclass, so the annotation must be on the concrete service.
        // Without it the list stays null and onDestroy does nothing.
        val annotation = any.javaClass.getAnnotation(ServiceWork::class.java)
        annotation?.let {
            if (iWorksArray == null) {
                iWorksArray = mutableListOf()
            }
            it.value.forEach { clazz ->

                val iWork =
                    clazz.java.getDeclaredConstructor()
                        .newInstance() as IServiceWork<out Any>
                iWorksArray?.add(iWork)
                iWork.init(this@BaseLifecycleService, this@BaseLifecycleService)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        iWorksArray?.forEach { it.release() }
    }
}
