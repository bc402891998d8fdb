// Replacement of the host's Kotlin extensions: adds a Disposable to a CompositeDisposable.
package com.yy.mobile.kotlinex

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun CompositeDisposable.plus(d: Disposable) = add(d)
