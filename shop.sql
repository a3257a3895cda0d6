-- The database of the README's start example: run by the connection's URL (INIT=RUNSCRIPT), so it may run again.
CREATE TABLE IF NOT EXISTS PRODUCT(ID INT PRIMARY KEY, NAME VARCHAR(40), CATEGORY VARCHAR(20), PRICE DECIMAL(8, 2));
MERGE INTO PRODUCT KEY(ID) VALUES (1, 'Green tea', 'Tea', 4.50), (2, 'Earl Grey', 'Tea', 5.20), (3, 'Espresso', 'Coffee', 7.90),
  (4, 'Rooibos', 'Tea', 3.80), (5, 'Filter coffee', 'Coffee', 6.10);
CREATE TABLE IF NOT EXISTS SALE(ID INT PRIMARY KEY, PRODUCT_ID INT REFERENCES PRODUCT(ID), QUANTITY INT);
MERGE INTO SALE KEY(ID) VALUES (1, 1, 3), (2, 3, 1), (3, 1, 2), (4, 4, 5);
