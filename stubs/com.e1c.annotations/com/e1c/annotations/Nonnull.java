// Stands in for the platform's module.
package com.e1c.annotations;

public @interface Nonnull {
}
