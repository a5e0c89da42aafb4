/*
 * Joins Token and TokenSink into one type with no members of its own.
 */
package rules.token;

public interface CombinedToken extends Token, TokenSink {
}
