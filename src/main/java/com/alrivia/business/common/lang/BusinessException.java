/*
 * Gives a RuntimeException a Text description that is kept apart from its message. Message
 * constructors use the message as the description. The no-argument and cause-only constructors use
 * an empty-string Text. With cause only, RuntimeException sets the message to cause.toString(),
 * but the description stays empty.
 */
package com.alrivia.business.common.lang;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.idea.Text;
import com.alrivia.util.Optional;

public class BusinessException extends RuntimeException {

    @NonNull
    private final Text mDescription;

    public BusinessException() {
        mDescription   = Text.of("");
    }

    public BusinessException(@NonNull String message) {
        super(message);
        mDescription = Text.of(message);
    }

    public BusinessException(@NonNull String message, @NonNull Throwable cause) {
        super(message, cause);
        mDescription = Text.of(message);
    }

    public BusinessException(@NonNull Throwable cause) {
        super(cause);
        mDescription = Text.of("");
    }

    /**
     * If the builder has no description, this uses a Text of the message, or of an empty string
     * when the message is also unset. Unset message and cause are passed to RuntimeException as
     * null.
     */
    public BusinessException(@NonNull Builder builder) {
        super(builder.mMessage, builder.cause);
        mDescription = Optional.ofNullable(builder.mDescription)
                .orElseGet(() -> Text.of(Optional.ofNullable(builder.mMessage).orElse("")));
    }

    @NonNull
    public Text getDescription() {
        return mDescription;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every setter is optional, so build can be called with nothing set.
     */
    public static class Builder {

        @Nullable
        private Text mDescription;

        @Nullable
        private String mMessage;

        @Nullable
        private Throwable cause;

        @NonNull
        public Builder description(@NonNull Text desc) {
            mDescription = desc;
            return this;
        }

        @NonNull
        public Builder message(@NonNull String message) {
            mMessage = message;
            return this;
        }

        @NonNull
        public Builder cause(@NonNull Throwable cause) {
            this.cause = cause;
            return this;
        }

        @NonNull
        public BusinessException build() {
            return new BusinessException(this);
        }
    }
}
