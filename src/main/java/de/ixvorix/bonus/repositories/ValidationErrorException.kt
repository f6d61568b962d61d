/*
 * Carries a validation error as an exception, flattening its field-to-messages map into one
 * message string.
 */
package de.ixvorix.bonus.repositories

import de.ixvorix.bonus.models.ValidationError

class ValidationErrorException(val error: ValidationError) : Exception(
                error.errors.entries.joinToString("; " ) { entry ->
                    val field = entry.key
                    /**
                     * For example, email mapped to [short, invalid] yields "email, short,invalid";
                     * entries are joined with "; ".
                     */
                    val messages = entry.value.joinToString(",")
                    "$field, $messages"
    }
)
