package com.evdevex.servicex.annotation

import kotlin.reflect.KClass

/**
 * 标注在 BaseLifecycleService 子类上，列出服务创建时要实例化的 IServiceWork
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ServiceWork(vararg val value: KClass<*>)
