package dh

/** The container Firebase components are made from, as Firebase's ComponentContainer. */
typealias o_2 = com.google.firebase.components.ComponentContainer
