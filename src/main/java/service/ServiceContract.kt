package service

/** What a screen's controller is bound as for services; the binding only holds the controller. */
interface ServiceContract
