package rx

/**
 * A single instance the root dependency module registers (built by ns.g_2 kind 7). Nothing in the
 * program asks for it or calls a member of it, so it holds nothing.
 */
class h_2
