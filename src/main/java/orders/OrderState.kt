package orders

/** The state of an order list. */
class OrderState
