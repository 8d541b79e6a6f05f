/*
 * Holds one value that may be null; get throws NoSuchElementException when it is absent, while
 * getNullAble and isEmpty let callers check first.
 */
package com.alrivia.lib_http.work.model;

import java.util.NoSuchElementException;

public class DataWrapper<M> {

    private final M optional;

    public DataWrapper(M optional) {
        this.optional = optional;
    }

    public M get(){
        if (optional == null){
            throw new NoSuchElementException("No value present");
        }
        return optional;
    }

    public M getNullAble(){
        return optional;
    }

    public boolean isEmpty(){
        return optional == null;
    }



}
