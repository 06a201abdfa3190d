/*
 * The outer interface only groups the nested BaseView marker, which declares no members.
 */
package com.evdevex.mvvm.interfaces

interface BaseContract {
    // 页面接口的公共父接口
    interface BaseView
}
