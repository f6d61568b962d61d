/*
 * Captures a float holder and two writable values so a render callback receiving one
 * PdfRenderResult can pass them, with the result, to invokeRenderer and return its value.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import app.runtime.FloatValueHolder;
import app.runtime.WritableValue;

import functions.Function1;

import render.PdfRenderResult;

public final class PdfRendererFunction1 implements Function1 {
    public final FloatValueHolder state;
    public final WritableValue first;
    public final WritableValue second;

    public PdfRendererFunction1(FloatValueHolder floatValueHolder, WritableValue writableValue, WritableValue writableValue2) {
        this.state = floatValueHolder;
        this.first = writableValue;
        this.second = writableValue2;
    }

    @Override
    public final Object invoke(Object obj) {
        WritableValue second = this.second;
        // Any non-null argument that is not a PdfRenderResult fails this cast.
        PdfRenderResult result = (PdfRenderResult) obj;
        return PdfViewKt$PdfRendererView$4$1.invokeRenderer(this.state, this.first, second, result);
    }
}
