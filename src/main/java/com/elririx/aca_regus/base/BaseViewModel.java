/*
 * Base for list row models. Each one wraps an optional domain model and an int row type, which the
 * adapter returns as the view type. Type holds the reserved codes for special rows, and subclasses
 * must be able to produce header and progress variants of themselves.
 */
package com.elririx.aca_regus.base;

public abstract class BaseViewModel<Model> {

    protected Model mModel;
    protected int mType;

    // ************************
    // Types
    // ************************
    public class Type {
        public static final int PROGRESS = 2000;
        public static final int HEADER = 3000;
        public static final int EMPTY_FILTER = 4000;
        public static final int EMPTY_STATE = 5000;
    }

    // ************************
    // Model
    // ************************
    public Model getModel() {
        return mModel;
    }

    // ************************
    // Constructor
    // ************************
    public BaseViewModel(Model model) {
        // This model-only constructor leaves mType at 0, so such rows are neither header nor
        // progress rows.
        mModel = model;
    }

    public BaseViewModel(Model model, int type){
        mModel = model;
        mType = type;
    }

    public BaseViewModel(int type) {
        mType = type;
    }

    // ************************
    // Type
    // ************************
    public int getType(){
        return mType;

    }

    public boolean isHeader() {
        return mType == Type.HEADER;
    }

    public abstract BaseViewModel<Model> toHeader();
    public abstract BaseViewModel<Model> toProgress();

}
