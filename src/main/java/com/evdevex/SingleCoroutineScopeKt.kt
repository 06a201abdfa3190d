/*
 * App-wide main-thread scope; a failing child job does not cancel its siblings.
 */
package com.evdevex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
