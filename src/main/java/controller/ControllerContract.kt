package controller

/** What a screen's controller is bound as for other controllers; the binding only holds it. */
interface ControllerContract
