package com.zenvivo.android.b2c.dslcompiler.compiler;

import javax.annotation.processing.Messager;
import javax.tools.Diagnostic;

/**
 * Reports of the DSL annotation processor through the compiler's Messager; an error fails the
 * build.
 */
final class Logger {
    private static final String PREFIX = "DSLCompiler >>> ";

    private final Messager messager;

    Logger(Messager messager) {
        this.messager = messager;
    }

    void info(CharSequence info) {
        messager.printMessage(Diagnostic.Kind.NOTE, PREFIX + info);
    }

    void error(CharSequence error) {
        messager.printMessage(Diagnostic.Kind.ERROR, PREFIX + error);
    }
}
