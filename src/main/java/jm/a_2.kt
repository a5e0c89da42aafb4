package jm

/** How the transport backend retries a request. */
interface a_2
