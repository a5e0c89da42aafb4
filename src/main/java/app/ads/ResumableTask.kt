package app.ads

/** A task handed to a resolver together with the ads config; the resolver resumes it. */
interface ResumableTask
